/*
 * Gson-mapped description of one iPlace as nested in UserCloudInfo: identity and name, network
 * settings (address, port, subnet, gateway, MAC), tunnel and general status codes with their
 * timestamps, disk identifiers and software versions. Each field is bound to its JSON key by
 * @SerializedName, so renaming a Java field keeps the wire format while changing a key breaks it.
 * UserCloudInfo derives its local and cloud URLs from idiPlace, ipAddress and port.
 */
package es.zenmefen.grupoon.model.beans.Cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IPlace {

    @SerializedName("idiPlace")
    @Expose
    private String idiPlace;
    @SerializedName("iPlaceName")
    @Expose
    private String iPlaceName;
    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;
    /**
     * Nullable; when absent, UserCloudInfo.getLocalURL leaves the port out of the URL, so the
     * scheme's default port applies.
     */
    @SerializedName("port")
    @Expose
    private Integer port;
    @SerializedName("tunnelStatus")
    @Expose
    private Integer tunnelStatus;
    /**
     * The Long timestamps here, statusUpdate and lastNetworkUpdate included, stay null when their
     * key is missing, unlike a primitive long.
     */
    @SerializedName("lastTunnelActive")
    @Expose
    private Long lastTunnelActive;
    /**
     * initDate and location are typed Object, so Gson fills them with whatever JSON shape arrives,
     * such as a map, list, string or number. Callers must check the runtime type before use.
     */
    @SerializedName("initDate")
    @Expose
    private Object initDate;
    @SerializedName("location")
    @Expose
    private Object location;
    @SerializedName("statusUpdate")
    @Expose
    private Long statusUpdate;
    @SerializedName("subnet")
    @Expose
    private String subnet;
    @SerializedName("gateway")
    @Expose
    private String gateway;
    @SerializedName("lastNetworkUpdate")
    @Expose
    private Long lastNetworkUpdate;
    @SerializedName("macAddress")
    @Expose
    private String macAddress;
    @SerializedName("uuidHardDisk1")
    @Expose
    private String uuidHardDisk1;
    @SerializedName("uuidHardDisk2")
    @Expose
    private String uuidHardDisk2;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * quarkVersion and webInterfaceVersion are kept as plain strings; nothing here parses or
     * compares them.
     */
    @SerializedName("quarkVersion")
    @Expose
    private String quarkVersion;
    @SerializedName("webInterfaceVersion")
    @Expose
    private String webInterfaceVersion;

    public String getIdiPlace() {
        return idiPlace;
    }

    public void setIdiPlace(String idiPlace) {
        this.idiPlace = idiPlace;
    }

    public String getIPlaceName() {
        return iPlaceName;
    }

    public void setIPlaceName(String iPlaceName) {
        this.iPlaceName = iPlaceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public Integer getTunnelStatus() {
        return tunnelStatus;
    }

    public void setTunnelStatus(Integer tunnelStatus) {
        this.tunnelStatus = tunnelStatus;
    }

    public Long getLastTunnelActive() {
        return lastTunnelActive;
    }

    public void setLastTunnelActive(Long lastTunnelActive) {
        this.lastTunnelActive = lastTunnelActive;
    }

    public Object getInitDate() {
        return initDate;
    }

    public void setInitDate(Object initDate) {
        this.initDate = initDate;
    }

    public Object getLocation() {
        return location;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public Long getStatusUpdate() {
        return statusUpdate;
    }

    public void setStatusUpdate(Long statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    public String getSubnet() {
        return subnet;
    }

    public void setSubnet(String subnet) {
        this.subnet = subnet;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public Long getLastNetworkUpdate() {
        return lastNetworkUpdate;
    }

    public void setLastNetworkUpdate(Long lastNetworkUpdate) {
        this.lastNetworkUpdate = lastNetworkUpdate;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getUuidHardDisk1() {
        return uuidHardDisk1;
    }

    public void setUuidHardDisk1(String uuidHardDisk1) {
        this.uuidHardDisk1 = uuidHardDisk1;
    }

    public String getUuidHardDisk2() {
        return uuidHardDisk2;
    }

    public void setUuidHardDisk2(String uuidHardDisk2) {
        this.uuidHardDisk2 = uuidHardDisk2;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getQuarkVersion() {
        return quarkVersion;
    }

    public void setQuarkVersion(String quarkVersion) {
        this.quarkVersion = quarkVersion;
    }

    public String getWebInterfaceVersion() {
        return webInterfaceVersion;
    }

    public void setWebInterfaceVersion(String webInterfaceVersion) {
        this.webInterfaceVersion = webInterfaceVersion;
    }

    @Override
    public String toString(){return iPlaceName + ":" +idiPlace;}

}
